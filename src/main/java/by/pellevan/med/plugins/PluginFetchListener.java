/*
 * Reports how a plugin's fetch ended: ready, no fill, or failed with a code.
 */
package by.pellevan.med.plugins;

public interface PluginFetchListener {
    void itemReady();

    void itemNoFill();

    void itemFailed(int code, String message);
}
