/*
 * Holds a game's parameters as plain strings, each null until its setter runs. The getters hand
 * back exactly what was set, with no formatting or defaults.
 */
package app.game.detail.data;

/** A game's parameters in the intro section: size, version, update time, supplier, links, age, record number. */
public class GameDetailInfo {
    private String packageSize;
    private String version;
    private String updateTime;
    private String supplier;
    private String permissionsUrl;
    private String privacyUrl;
    /**
     * age and ageUrl are stored apart, so setting one leaves the other as it was.
     */
    private String age;
    private String ageUrl;
    private String appName;
    private String pkgName;
    private String recordNum;

    /**
     * Returns the stored reference as is, or null when setPackageSize was never called.
     */
    public String getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAgeUrl() {
        return ageUrl;
    }

    public void setAgeUrl(String ageUrl) {
        this.ageUrl = ageUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getRecordNum() {
        return recordNum;
    }

    /**
     * The record number is kept as a string, so whatever text the caller passes, leading zeros
     * included, is kept unchanged.
     */
    public void setRecordNum(String recordNum) {
        this.recordNum = recordNum;
    }
}
