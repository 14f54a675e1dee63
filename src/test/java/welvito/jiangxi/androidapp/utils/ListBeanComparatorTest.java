package welvito.jiangxi.androidapp.utils;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import welvito.jiangxi.androidapp.model.entity.ListBean;

import static org.junit.Assert.assertEquals;

public class ListBeanComparatorTest {

    private static List<String> sorted(boolean ascending) {
        List<ListBean> beans = new ArrayList<>();
        for (String row : new String[]{"10,九江", "2,赣州", "2,南昌"}) {
            String[] cells = row.split(",");
            beans.add(new Gson().fromJson("{\"SortID\":\"" + cells[0] + "\",\"CityName\":\"" + cells[1] + "\"}",
                    ListBean.class));
        }
        Collections.sort(beans, new ListBeanComparator(ascending));
        List<String> order = new ArrayList<>();
        for (ListBean bean : beans) {
            order.add(bean.getSortID() + bean.getCityName());
        }
        return order;
    }

    @Test
    public void ordersBySortIdAsNumbersThenCityName() {
        // "南昌" sorts before "赣州" by their chars' code points
        assertEquals(Arrays.asList("2南昌", "2赣州", "10九江"), sorted(true));
        assertEquals(Arrays.asList("10九江", "2赣州", "2南昌"), sorted(false));
    }
}
