/*
 * Orders ListBean objects by sort ID and breaks ties by comparing city names as text. The
 * constructor flag picks ascending or reversed order, and the raw compare casts both arguments to
 * ListBean.
 */
package welvito.jiangxi.androidapp.utils;

import java.util.Comparator;

import welvito.jiangxi.androidapp.model.entity.ListBean;

public class ListBeanComparator implements Comparator {
    private boolean ascending;
    @Override
    public int compare(Object object1, Object object2) {
        ListBean p1 = (ListBean) object1;
        ListBean p2 = (ListBean) object2;
        return compareListBeans(p1, p2);
    }
    public ListBeanComparator(boolean isSequence) {
        this.ascending = isSequence;
    }
    public int compareListBeans(ListBean object1, ListBean object2) {
        // Descending order is made by swapping the operands, so the ID comparison and the name
        // tie-break both flip together.
        ListBean p1 = ascending ? object1 : object2;
        ListBean p2 = ascending ? object2 : object1;
        int flag = Integer.valueOf(p1.getSortID()).compareTo(
                Integer.valueOf(p2.getSortID()));
        if (flag == 0) {
            return p1.getCityName().toString()
                    .compareTo(p2.getCityName().toString());
        } else {
            return flag;
        }
    }
}
