/*
 * Plain holder for one TV app's id, icon, name and type; toString gives only the name, which an
 * ArrayAdapter row displays.
 */
package remote.control.app.samsung.tv.helpers;

public class AppItem {
    public String appId, icon, name, appType;

    public AppItem(String appId, String icon, String name, String appType) {
        this.appId = appId;
        this.icon = icon;
        this.name = name;
        this.appType = appType;
    }

    @Override
    public String toString() {
        return name;
    }
}
