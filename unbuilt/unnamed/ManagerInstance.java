package unnamed;

public class ManagerInstance extends BaseManager {


    public static ManagerInstance getInstance() {
        return ManagerInstance.InstanceHolder.getInstance();
    }

    public ManagerInstance() {

    }

    public static  class  InstanceHolder{
        public static final ManagerInstance INSTANCE = new ManagerInstance();

        public static ManagerInstance getInstance(){
            return INSTANCE;
        }
    }


}
