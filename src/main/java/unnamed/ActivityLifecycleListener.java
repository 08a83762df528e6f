/*
 * Callbacks a listener implements to hear stop, destroy, pause and resume events.
 */
package unnamed;

public interface ActivityLifecycleListener {
    void onStop();
    void onDestroy();
    void onActivityPause();
    void onActivityResume();
}
