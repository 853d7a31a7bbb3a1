package kt.alticast.interactive.service.vod.client;

import com.alticast.lrpp3.client.HttpClientConfiguration;
import com.alticast.lrpp3.client.http.HttpClientHandler;
import com.alticast.lrpp3.exception.LrppException;

import kt.alticast.interactive.service.vod.Category;
import kt.alticast.interactive.service.vod.Content;
import kt.alticast.interactive.service.vod.Package;
import kt.alticast.interactive.service.vod.Product;
import kt.alticast.interactive.service.vod.ServerMessage;
import kt.alticast.interactive.service.vod.Usage;
import kt.alticast.interactive.service.vod.VODService;

public class VODServiceClientStub extends HttpClientHandler
		implements VODService {
	private final static String serviceUrl = "http://vodserver.example:8080/vod/VODService.spi";

	/**
	 * name : VODServiceClientStub
	 * Initializes VODService http client stub
	 * parameter : interface class for the client process
	 */
	public VODServiceClientStub(Class serviceInterface) {
		super.config = new HttpClientConfiguration(serviceUrl, serviceInterface);
		config.setClassTimeout(120000);
		config.setDebugMode(true);
		config.setIdentity("12345");
	}

	// 메서드 이름(getCategories)
	public Category[] getCategories() throws LrppException {
		Category[] ret = null;
		
		String methodName = "getCategories";
		Class[] parameterTypes = null;
		Object[] arguments = null;

		try {
			ret = (Category[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getBestVODs)
	public Content[] getBestVODs() throws LrppException {
		Content[] ret= null;
		
		String methodName = "getBestVODs";
		Class[] parameterTypes = null;
		Object[] arguments = null;

		try {
			ret = (Content[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getContent)
	public Content getContent(String saId, String contsId) throws LrppException {
		Content ret = null;
		
		String methodName = "getContent";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			contsId
		};

		try {
			ret = (Content) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getContents)
	public Content[] getContents(String contsId, int pageNo, int pageCnt) throws LrppException {
		Content[] ret= null;
		
		String methodName = "getContents";
		Class[] parameterTypes = new Class[] {
			String.class,
			int.class,
			int.class
		};
		Object[] arguments = new Object[] {
			contsId, 
			new Integer(pageNo), 
			new Integer(pageCnt)
		};

		try {
			ret = (Content[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(countContents)
	public int countContents(String catId) throws LrppException {
		int ret = 0;
		
		String methodName = "countContents";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			catId
		};

		try {
			ret = ((Integer) invoke(methodName, parameterTypes, arguments)).intValue();
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getContentsByCategory)
	public Content[] getContentsByCategory(String catId) throws LrppException {
		Content[] ret= null;
		
		String methodName = "getContentsByCategory";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			catId
		};

		try {
			ret = (Content[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getContentsByPk)
	public Content[] getContentsByPk(String pkgId) throws LrppException {
		Content[] ret= null;
		
		String methodName = "getContentsByPk";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			pkgId
		};

		try {
			ret = (Content[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(countCoupons)
	public int countCoupons(String saId) throws LrppException {
		int ret = 0;
		
		String methodName = "countCoupons";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			saId
		};

		try {
			ret = ((Integer) invoke(methodName, parameterTypes, arguments)).intValue();
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(useCoupon)
	public ServerMessage useCoupon(String saId, String contsId) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "useCoupon";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			contsId
		};

		try {
			ret = (ServerMessage) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getPackages)
	public Package[] getPackages(String catId) throws LrppException {
		Package[] ret = null;
		
		String methodName = "getPackages";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			catId
		};

		try {
			ret = (Package[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getPackage)
	public Package getPackage(String pkgId) throws LrppException {
		Package ret = null;
		
		String methodName = "getPackage";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			pkgId
		};

		try {
			ret = (Package) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getPurchased)
	public Usage[] getPurchased(String saId) throws LrppException {
		Usage[] ret = null;
		
		String methodName = "getPurchased";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			saId
		};

		try {
			ret = (Usage[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getPurchasedPackageList)
	public Package[] getPurchasedPackageList(String saId) throws LrppException {
		Package[] ret = null;
		
		String methodName = "getPurchasedPackageList";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			saId
		};

		try {
			ret = (Package[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(getReposited)
	public Usage[] getReposited(String saId) throws LrppException {
		Usage[] ret = null;

		String methodName = "getReposited";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			saId
		};

		try {
			ret = (Usage[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(buyContent)
	public ServerMessage buyContent(
	            	String saId,
			String pkgYn,
			String contsId,
			String contsName,
			String belongingName,
			String buyingDate,
			String buyingPrice,
			String buyingType
		) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "buyContent";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class,
			String.class,
			String.class,
			String.class,
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			pkgYn, 
			contsId, 
			contsName, 
			belongingName, 
			buyingDate, 
			buyingPrice, 
			buyingType
		};

		try {
			ret = (ServerMessage) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		
		return ret;
	}

	// 메서드 이름(purchasePackage)
	public ServerMessage purchasePackage(String saId, String pkgId) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "purchasePackage";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			pkgId
		};

		try {
			ret = (ServerMessage) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(authorizeView)
	public Product authorizeView(String saId, String contsId, String buyingDate) throws LrppException {
		Product ret = null;
		
		String methodName = "authorizeView";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			contsId, 
			buyingDate
		};

		try {
			ret = (Product) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
		}
		return ret;
	}

	// 메서드 이름(searchByChar)
	public Content[] searchByChar(String keyword, int pageNo, int pageCnt) throws LrppException {
		Content[] ret = null;
		
		String methodName = "searchByChar";
		Class[] parameterTypes = new Class[] {
			String.class,
			int.class,
			int.class
		};
		Object[] arguments = new Object[] {
			keyword, 
			new Integer(pageNo), 
			new Integer(pageCnt)
		};

		try {
			ret = (Content[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(cntSearchByChar)
	public int cntSearchByChar(String keyword) throws LrppException {
		int ret = 0;

		String methodName = "cntSearchByChar";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			keyword,
		};

		try {
			ret = ((Integer) invoke(methodName, parameterTypes, arguments)).intValue();
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(searchByStr)
	public Content[] searchByStr(String keyword, int pageNo, int pageCnt) throws LrppException {
		Content[] ret = null;
		
		String methodName = "searchByStr";
		Class[] parameterTypes = new Class[] {
			String.class,
			int.class,
			int.class
		};
		Object[] arguments = new Object[] {
			keyword, 
			new Integer(pageNo), 
			new Integer(pageCnt)
		};

		try {
			ret = (Content[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(cntSearchByStr)
	public int cntSearchByStr(String keyword) throws LrppException {
		int ret = 0;

		String methodName = "cntSearchByStr";
		Class[] parameterTypes = new Class[] {
			String.class
		};
		Object[] arguments = new Object[] {
			keyword 
		};

		try {
			ret = ((Integer) invoke(methodName, parameterTypes, arguments)).intValue();
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(setPassedTime)
	public ServerMessage setPassedTime(
				String saId,
				String contsId,
				String second,
				String buyingDate
		) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "setPassedTime";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			contsId, 
			second, 
			buyingDate
		};

		try {
			ret = (ServerMessage) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(isMCRUser)
	public ServerMessage isMCRUser(String saId) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "isMCRUser";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			saId,
		};

		try {
			ret = (ServerMessage) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
			throw e;
		}
		return ret;
	}

	// 메서드 이름(authorizeMView)
	public Product authorizeMView(String saId, String contsId, String buyingDate) throws LrppException {
		Product ret = null;
		
		String methodName = "authorizeMView";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			saId, 
			contsId, 
			buyingDate
		};

		try {
			ret = (Product) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
		}
		return ret;
	}

}
