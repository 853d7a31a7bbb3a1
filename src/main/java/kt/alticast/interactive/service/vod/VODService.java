package kt.alticast.interactive.service.vod;

import com.alticast.lrpp3.exception.LrppException;

/**
 * A VODService represents VOD service provided by VOD Server.
 * An application can browses VOD contents and calls functions for the purchase of contetns from the VODService.
 */
public interface VODService {
//////////////////////////////////////////////////////////////////////
//                            Service                               //
//////////////////////////////////////////////////////////////////////

    /**
	 * Returns all categories.
	 * @return array[] (not <code>null</code>) of <code>Category</code> objects
	 * @throws LrppException if fails
	 */
    public Category[] getCategories() throws LrppException;

    /**
	 * Returns the best VODs.
	 * @return array[] (not <code>null</code>) of <code>Content</code> objects
	 * @throws LrppException if fails
	 */
    public Content[] getBestVODs() throws LrppException;

    /**
	 * Returns the details of one content.
	 * @return <code>Content</code> object
	 * @throws LrppException if fails
	 */
    public Content getContent(String contsId, String stbId) throws LrppException;
    /**
     * Paged form of getContentsByCategory. countContents with the same categoryId gives the total,
     * e.g. 23 contents at 10 per page span 3 pages.
     */
    public Content[] getContents(String categoryId, int page, int cntPerPage) 
    	throws LrppException;
    public int countContents(String categoryId) throws LrppException;
    /**
     * Returns the whole category in one array, with no paging.
     */
    public Content[] getContentsByCategory(String categoryId) 
    	throws LrppException;
    public Content[] getContentsByPk(String pk) throws LrppException;

    /**
	 * Returns the number of coupons that can be used.
	 * @return number of coupons as integer
	 * @throws LrppException if fails
	 */
    public int countCoupons(String stbId) throws LrppException;

    /**
	 * Uses the specified coupon.
	 * @param stbId STB ID
	 * @param sKey secret key of coupon
	 * @return <code>ServerMessage</code> object
	 * @throws LrppException if fails
	 */
    public ServerMessage useCoupon(String stbId, String sKey) 
    	throws LrppException;

    public Package[] getPackages(String categoryId) throws LrppException;

    /**
	 * Returns the list of purchased contetns of the STB.
	 * @param stbId STB ID
	 * @return array[] (not <code>null</code>) of <code>Usage</code> objects
	 * @throws LrppException if fails
	 */
    public Usage[] getPurchased(String stbId) throws LrppException;

    /**
	 * Returns informations on purchased contents of the STB.
	 * @param stbId STB ID (set to <code>null</code> when on the contents viewing mode)
     * @return array[] (not <code>null</code>) of <code>Package</code> objects
	 * @throws LrppException if fails
	 */
    public Package[] getPurchasedPackageList(String stbId) throws LrppException;

    /**
	 * Returns a list of contents that are stored for repository of the STB.
	 * @param stbId STB ID
	 * @return array[] (not <code>null</code>) of <code>Usage</code> objects
	 * @throws LrppException if fails
	 */
    public Usage[] getReposited(String stbId) throws LrppException;

    /**
     * Every argument, price included, is a String, so the price read from Content.getPrice can be
     * passed on without conversion.
     */
    public ServerMessage buyContent(String stbId, String contsId, 
    	String price, String purchMode, String period, String stbName, String profileName, String flag) 
    		throws LrppException;
    /**
     * Takes a single package ID, while Content.getPkgId holds a list of them.
     */
    public ServerMessage purchasePackage(String stbId, String pkgId) 
    	throws LrppException;

    /**
	 * Obtains VOD authorization from VOD Server
	 * @param stbId STB ID
	 * @param contsId contents ID that is purchased
	 * @param usagePeriod reservation start time
	 * @return <code>Product</code> object
	 * @throws LrppException if fails
	 */
    public Product authorizeView(String stbId, String contsId,
    	String usagePeriod)	throws LrppException;

    /**
	 * Searches for contents that are recorded with the specified syllabary.
	 * @param keyword syllabary
	 * @param page page number to be displayed in the detail list screen
	 * @param cntPerPage content number per page to be displayed in the detail list screen
	 * @return array[] (not <code>null</code>) of <code>Content</code> objects
	 * @throws LrppException if fails
	 */	 
    public Content[] searchByChar(String keyword, int page, int cntPerPage) 
    	throws LrppException;
    /**
     * Count that pairs with searchByChar for the same keyword.
     */
    public int cntSearchByChar(String keyword) throws LrppException;
    public Content[] searchByStr(String keyword, int page, int itemCount)
        throws LrppException;
    /**
     * Count that pairs with searchByStr for the same keyword.
     */
    public int cntSearchByStr(String keyword)
        throws LrppException;
    public ServerMessage setPassedTime(String stbId, String usageId, 
    	String onTime, String curTime) 	throws LrppException;
    /**
     * The answer arrives as a ServerMessage rather than a boolean, so callers must read the
     * outcome from that message.
     */
    public ServerMessage isMCRUser(String stbId) throws LrppException;
    
    /**
	 * Obtains VOD authorization from MCR
	 * @param stbId STB ID
	 * @param contsId contents ID that is purchased
	 * @param usagePeriod reservation start time
	 * @return <code>Product</code> object
	 * @throws LrppException if fails
	 */
    public Product authorizeMView(String stbId, String contsId,
    	String usagePeriod)	throws LrppException;

}
