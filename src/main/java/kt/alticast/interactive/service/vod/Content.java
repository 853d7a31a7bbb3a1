/*
 * Holds the catalog details of one VOD content item as serializable string fields, which
 * VODService returns from its browsing, detail and search methods. Accessors store and return
 * values unchanged, except setPkgId, which parses one delimited string into an array. Every field
 * starts as null, so a getter returns null until its setter runs.
 */
package kt.alticast.interactive.service.vod;

import java.io.Serializable;
import java.util.StringTokenizer;

public class Content implements Serializable {

    private String contsId = null;

    private String contsName = null;

    private String overseerName = null;

    private String play = null;

    private String actor = null;

    private String runtime = null;

    private String synopsis = null;

    /**
     * This flag and the ones below are kept as the strings given; this class converts none of them
     * to booleans.
     */
    private String isDolby = null;

    private String prInfo = null;

    private String is51Ch = null;

    private String isSurround = null;

    private String isStereo = null;

    private String price = null;

    private String pkgFlag = null;

    private String imgUrl = null;

    private String trilerUrl1 = null;

    private String trilerUrl2 = null;

    /**
     * Trimmed package IDs built by setPkgId. The field stays null until a non-null argument
     * arrives, and becomes null again when that argument holds no tokens.
     */
    private String[] pkgId = null;

    private String genre = null;
    
    public String getContsId() {
        return contsId;
    }

    public void setContsId(String contsId) {
        this.contsId = contsId;
    }

    public String getContsName() {
        return contsName;
    }

    public void setContsName(String contsName) {
        this.contsName = contsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIs51Ch() {
        return is51Ch;
    }

    public void setIs51Ch(String is51Ch) {
        this.is51Ch = is51Ch;
    }

    public String getIsDolby() {
        return isDolby;
    }

    public void setIsDolby(String isDolby) {
        this.isDolby = isDolby;
    }

    public String getIsStereo() {
        return isStereo;
    }

    public void setIsStereo(String isStereo) {
        this.isStereo = isStereo;
    }

    public String getIsSurround() {
        return isSurround;
    }

    public void setIsSurround(String isSurround) {
        this.isSurround = isSurround;
    }

    public String getPkgFlag() {
        return pkgFlag;
    }

    public String getGenre() {
        return genre;
    }
    
    public void setPkgFlag(String pkgFlag) {
        this.pkgFlag = pkgFlag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrInfo() {
        return prInfo;
    }

    public void setPrInfo(String prInfo) {
        this.prInfo = prInfo;
    }

    public String getOverseerName() {
        return overseerName;
    }

    public void setOverseerName(String overseerName) {
        this.overseerName = overseerName;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String[] getPkgId() {
        return pkgId;
    }

    /**
     * Splits the backspace-separated package ID list into trimmed tokens.
     */
    public void setPkgId(String pkgId) {
        // A null argument returns early and keeps any earlier array, whereas an empty string
        // replaces it with null.
        if(pkgId == null) return;
        
        // Splits on the backspace character only; StringTokenizer skips empty tokens, so "A\b\bB"
        // yields two entries.
        StringTokenizer token = new StringTokenizer(pkgId,"\b");
        String parameters[] = new String[token.countTokens()];
        
        // With no tokens, as for "" or "\b\b", the field becomes null rather than an empty array.
        if(token.countTokens()== 0)
            parameters = null;
        
        // The array was sized by countTokens before any token was read, so i never runs past its
        // end. A token made only of spaces trims to an empty string, so "P1\b \bP2" becomes {"P1",
        // "", "P2"}.
        for (int i=0; token.hasMoreTokens();)
            parameters[i++] = token.nextToken().trim();
        
        this.pkgId = parameters;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    } 
    
    public String getTrilerUrl1() {
        return trilerUrl1;
    }
    
    public void setTrilerUrl1(String trilerUrl) {
        this.trilerUrl1 = trilerUrl;
    }
    
    public String getTrilerUrl2() {
        return trilerUrl2;
    }

    public void setTrilerUrl2(String trilerUrl) {
        this.trilerUrl2 = trilerUrl;
    }
    
    public void setGenre(String genre) {
        this.genre = genre;
    }
}
