/*
 * The page-side API a component reaches through its host field; load takes the same parts a
 * ComponentRequest carries.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What a component sees of the page that hosts it.
 */
public interface ComponentHost {

    void submit(DataSource source, LoadCallback listener);

    void bind(DataSource dataSource, int slot, DataBinder binder);

    void load(Class<? extends Component> kind, int slot, DataBinder binder, LoadOptions options,
              LoadCallback callback);

    ArrayList<Component> getComponents();

    Component getComponent();

    Class<?> getComponentClass();
}
