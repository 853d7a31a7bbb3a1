/*
 * Carries the result of a view authorization, which VODService.authorizeView and authorizeMView
 * return. It holds a ticket ID and two VOD server strings, each stored and returned unchanged by
 * plain accessors, and null until set.
 */
package kt.alticast.interactive.service.vod;

import java.io.Serializable;

public class Product implements Serializable {
    private String ticketId = null;
    private String vodServer1 = null;
    private String vodServer2 = null;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getVodServer2() {
        return vodServer2;
    }

    public void setVodServer2(String vodServer) {
        this.vodServer2 = vodServer;
    }

    public String getVodServer1() {
        return vodServer1;
    }

    public void setVodServer1(String vodServer) {
        this.vodServer1 = vodServer;
    }

}
