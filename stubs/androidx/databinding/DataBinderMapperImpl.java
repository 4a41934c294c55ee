// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the app (not served): hands on to the app's mapper, com.lorsario.android.DataBinderMapperImpl, and to the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The mapper DataBindingUtil asks: the first of the app's mappers that knows the layout answers. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The app module's mapper, found by name when first needed. */
    private static final String APP_MAPPER = "com.lorsario.android.DataBinderMapperImpl";

    private List<DataBinderMapper> mMappers;

    DataBinderMapperImpl() {
    }

    private synchronized List<DataBinderMapper> mappers() {
        if (mMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<>();
            DataBinderMapper app;
            try {
                app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // The app's mapper is left out of the build while some binding class it names is.
                app = new ByName();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's binder mapper " + APP_MAPPER + " can't be made", e);
            }
            add(app, mappers, new HashSet<Class<?>>());
            mMappers = mappers;
        }
        return mMappers;
    }

    private static void add(DataBinderMapper mapper, List<DataBinderMapper> mappers, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency, mappers, seen);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * Finds a layout's binding the way the app's mapper names it: the root tag "layout/<name>_0" of
     * layout <name> is bound by com.lorsario.android.databinding.<Name>BindingImpl.
     */
    static class ByName extends DataBinderMapper {
        private static final String PACKAGE = "com.lorsario.android";

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                return null;
            }
            String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
            StringBuilder type = new StringBuilder(PACKAGE + ".databinding.");
            for (String word : name.split("_")) {
                if (!word.isEmpty()) {
                    type.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
            }
            try {
                return (ViewDataBinding) Class.forName(type.append("BindingImpl").toString())
                        .getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(bindingComponent, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't bind " + tag, e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/")) {
                return 0;
            }
            String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
            try {
                return Class.forName(PACKAGE + ".R$layout").getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
