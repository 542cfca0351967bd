package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.Comparator;

/**
 * 功能描述: 应用列表对比器
 * 1、未勾选的排在前面，已勾选的排在后面
 * 2、同组内按排序值从大到小排列
 */
public class BoostAppComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareApps(((BoostAppInfo) o1), ((BoostAppInfo) o2));
    }

    /**
     * 应用对比方法
     */
    public int compareApps(BoostAppInfo info1, BoostAppInfo info2) {
        if (info1.isChecked() == info2.isChecked()) {
            if (info1.getSortValue() > info2.getSortValue()) {
                return -1;
            } else if (info1.getSortValue() < info2.getSortValue()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return info1.isChecked() ? 1 : -1;
        }
    }
}
