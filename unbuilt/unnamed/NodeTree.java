package unnamed;

import java.util.List;

public interface NodeTree extends NodeContainer {


    void addItem(TreeNode itemBase);


    List<?> getItems();

    TreeNode getItem(int index);

    NodeTree copy();

}
