/*
 * Plain bean describing a module: its name, plus its version given both as display text and as an
 * integer code, each with a getter and setter and no validation.
 */
package morpho.urt.msc.models;

public class MSCInfo {
    public String moduleName;
    public String versionName;
    public int versionCode;

    public String getModuleName() {
        return moduleName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
