package kt.alticast.interactive.service.vod;

import java.io.Serializable;

/**
 * One purchase of a content by an STB: its usage ID, the viewing period in days, the time of
 * purchase in milliseconds and the viewing position that setPassedTime stores; each value is null
 * until set.
 */
public class Usage implements Serializable {
    private String usageId = null;
    private String contsId = null;
    private String period = null;
    private String buyingDate = null;
    private String passedTime = null;

    public String getUsageId() {
        return usageId;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }

    public String getContsId() {
        return contsId;
    }

    public void setContsId(String contsId) {
        this.contsId = contsId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getBuyingDate() {
        return buyingDate;
    }

    public void setBuyingDate(String buyingDate) {
        this.buyingDate = buyingDate;
    }

    public String getPassedTime() {
        return passedTime;
    }

    public void setPassedTime(String passedTime) {
        this.passedTime = passedTime;
    }

}
