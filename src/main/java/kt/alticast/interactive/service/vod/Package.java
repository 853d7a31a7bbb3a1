package kt.alticast.interactive.service.vod;

import java.io.Serializable;

/**
 * A package of VOD contents that is bought as a whole; each value is null until set.
 */
public class Package implements Serializable {
    private String pkgId = null;
    private String pkgName = null;

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

}
