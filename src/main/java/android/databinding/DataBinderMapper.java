/*
 * Resolves layouts to data binding objects for a fixed set of ten layouts. getLayoutId turns a
 * view tag such as "layout/list_fragment_0" into an R.layout id. getDataBinder turns such an id
 * and a root view into the matching binding by calling that binding class's static bind.
 * convertBrIdToString maps a numeric binding-variable id back to its name through a fixed string
 * table. An unknown tag yields 0, and an unknown layout id or an out-of-range variable id yields
 * null, so callers must check for these values.
 */
package android.databinding;

import android.view.View;

import welvito.jiangxi.androidapp.binding.HomeStationChartActivity2Binding;

import welvito.jiangxi.androidapp.databinding.CompareRecyclerviewItmeBinding;
import welvito.jiangxi.androidapp.databinding.HomeRecyclerviewItmeBinding;
import welvito.jiangxi.androidapp.databinding.HomeStationchartActivityBinding;
import welvito.jiangxi.androidapp.databinding.HomeViewpageItmeBinding;
import welvito.jiangxi.androidapp.binding.HomeViewpageItemLayoutBinding;
import welvito.jiangxi.androidapp.binding.ListFragmentBinding;
import welvito.jiangxi.androidapp.binding.ListItemBinding;
import welvito.jiangxi.androidapp.binding.WarnItemOneBinding;
import welvito.jiangxi.androidapp.binding.WarnItemTwoBinding;

/**
 * Maps layout ids and layout tags to their generated binding classes.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Picks the binding by layout id, and any id without a case, including 0 from getLayoutId,
     * returns null. Binding class names do not always follow the layout name
     * (list_recyclerview_itme binds through ListItemBinding), so each layout needs its own
     * explicit case.
     */
    public  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            default:
                return null;
            case welvito.jiangxi.androidapp.R.layout.compare_recyclerview_itme:
                return CompareRecyclerviewItmeBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.home_recyclerview_itme:
                return HomeRecyclerviewItmeBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.home_stationchart_activity:
                return HomeStationchartActivityBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.home_viewpage_itme:
                return HomeViewpageItmeBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.home_viewpage_itme_layout:
                return HomeViewpageItemLayoutBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.list_fragment:
                return ListFragmentBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.list_recyclerview_itme:
                return ListItemBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.warn_recyclerview_itme_0:
                return WarnItemOneBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.warn_recyclerview_itme_1:
                return WarnItemTwoBinding.bind(view, bindingComponent);
            case welvito.jiangxi.androidapp.R.layout.home_stationchart_activity2:
                return HomeStationChartActivity2Binding.bind(view, bindingComponent);
        }
    }

    /**
     * Returns null for every layout id, so a layout with several root views gets no binding here.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
                        return null;
    }

    /**
     * Hashes the tag once, switches on the hash, then confirms with equals because different
     * strings can share a hash. A match returns the layout id, while a null tag, a mismatch or an
     * unknown tag returns 0. For example, "layout/list_fragment_0" returns R.layout.list_fragment.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final int code = tag.hashCode();
        switch(code) {
            // An unmatched hash falls through into the first case, whose equals check fails for
            // any other tag, so it breaks out and reaches the final return 0.
            default:
            case 312773744: {
                if(tag.equals("layout/compare_recyclerview_itme_0")) {
                    return welvito.jiangxi.androidapp.R.layout.compare_recyclerview_itme;
                }
                break;
            }
            case -1919460332: {
                if(tag.equals("layout/home_recyclerview_itme_0")) {
                    return welvito.jiangxi.androidapp.R.layout.home_recyclerview_itme;
                }
                break;
            }
            case -1382538086: {
                if(tag.equals("layout/home_stationchart_activity_0")) {
                    return welvito.jiangxi.androidapp.R.layout.home_stationchart_activity;
                }
                break;
            }
            case -1105437372: {
                if(tag.equals("layout/home_viewpage_itme_0")) {
                    return welvito.jiangxi.androidapp.R.layout.home_viewpage_itme;
                }
                break;
            }
            case 139552967: {
                if(tag.equals("layout/home_viewpage_itme_layout_0")) {
                    return welvito.jiangxi.androidapp.R.layout.home_viewpage_itme_layout;
                }
                break;
            }
            case 727741277: {
                if(tag.equals("layout/list_fragment_0")) {
                    return welvito.jiangxi.androidapp.R.layout.list_fragment;
                }
                break;
            }
            case -1534279085: {
                if(tag.equals("layout/list_recyclerview_itme_0")) {
                    return welvito.jiangxi.androidapp.R.layout.list_recyclerview_itme;
                }
                break;
            }
            case -301037268: {
                if(tag.equals("layout/warn_recyclerview_itme_0_0")) {
                    return welvito.jiangxi.androidapp.R.layout.warn_recyclerview_itme_0;
                }
                break;
            }
            case -301036307: {
                if(tag.equals("layout/warn_recyclerview_itme_1_0")) {
                    return welvito.jiangxi.androidapp.R.layout.warn_recyclerview_itme_1;
                }
                break;
            }
            case 90950554: {
                if(tag.equals("layout/home_stationchart_activity2_0")) {
                    return welvito.jiangxi.androidapp.R.layout.home_stationchart_activity2;
                }
                break;
            }
        }
        return 0;
    }

    /**
     * Rejects negative ids and ids at or past the table length before indexing. With the eleven
     * keys, id 0 gives "_all", id 8 gives "visibility", and id 11 or -1 gives null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holds the variable names in id order, where the position of each name is its numeric id, so
     * inserting or reordering entries changes which name an id maps to.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"HomeAllCitiesitmeLayout"
            ,"compareBean2"
            ,"homeAllCitiesBean"
            ,"homeStationBean"
            ,"listBeanfrg2"
            ,"listbeanItme"
            ,"stationBean"
            ,"visibility"
            ,"warnBean"
            ,"warnBean1"};
    }
}
