/*
 * A client-side proxy for the VOD service: each interface method packs its own name, an array of
 * parameter types and a matching array of arguments, hands them to the inherited invoke call, and
 * casts the reply to its declared return type. All calls share one HttpClientConfiguration that
 * the constructor builds against a single fixed endpoint, so construction must finish before any
 * method is used. A failure is printed to standard error and then rethrown. The exceptions are
 * authorizeView and authorizeMView, which print the failure and return null. No state is kept
 * between calls beyond that shared configuration.
 */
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

/**
 * Methods of VODService are implemented here by forwarding. The transport comes from
 * HttpClientHandler through invoke and the inherited config field.
 */
public class VODServiceClientStub extends HttpClientHandler
		implements VODService {
	/**
	 * This is the single endpoint for every instance. Because it is static, each stub created
	 * talks to the same URL, and there is no per-instance choice.
	 */
	private final static String serviceUrl = "http://vodserver.example:8080/vod/VODService.spi";

	/**
	 * name : VODServiceClientStub
	 * Initializes VODService http client stub
	 * parameter : interface class for the client process
	 */
	public VODServiceClientStub(Class serviceInterface) {
		// The inherited config field is assigned directly, and the three settings below are
		// applied to this object, so it has to be created first. serviceInterface is handed to the
		// configuration together with the URL.
		super.config = new HttpClientConfiguration(serviceUrl, serviceInterface);
		// Timeout, debug flag and identity are the same for every instance, since none of them
		// comes from the constructor argument.
		config.setClassTimeout(120000);
		config.setDebugMode(true);
		config.setIdentity("12345");
	}

	// 메서드 이름(getCategories)
	public Category[] getCategories() throws LrppException {
		// ret starts as null but is only returned after a successful invoke, because the catch
		// always rethrows.
		Category[] ret = null;
		
		String methodName = "getCategories";
		// A method with no parameters passes null for both the type array and the argument array,
		// rather than empty arrays.
		Class[] parameterTypes = null;
		Object[] arguments = null;

		try {
			// The reply is cast without a check, so a reply of any other type fails here with
			// ClassCastException, which the catch below prints and rethrows. A null reply passes
			// the cast and is returned as null.
			ret = (Category[]) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			// The exception is printed and then rethrown unchanged, so callers still receive the
			// original type and message.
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
	public Content getContent(String contsId, String stbId) throws LrppException {
		Content ret = null;
		
		String methodName = "getContent";
		// Types are listed in the same order as the arguments below: position i of one array
		// describes position i of the other. Adding a parameter means extending both arrays
		// together.
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			contsId, 
			stbId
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
	public Content[] getContents(String catId, int pageNo, int pageCnt) throws LrppException {
		Content[] ret= null;
		
		String methodName = "getContents";
		// int.class is declared for the paging values even though the argument array holds them
		// boxed as Integer, so the declared signature keeps the primitive types of this method's
		// parameters.
		Class[] parameterTypes = new Class[] {
			String.class,
			int.class,
			int.class
		};
		// pageNo and pageCnt are autoboxed here. For example, pageNo 2 and pageCnt 10 travel as
		// Integer 2 and Integer 10, alongside the int.class entries above.
		Object[] arguments = new Object[] {
			catId, 
			pageNo, 
			pageCnt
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
		// The trailing comma after the single entry is allowed in Java array initializers and
		// still gives a one-element array.
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			catId
		};

		try {
			// The reply is expected as an Integer and unboxed. If invoke returns null, the
			// unboxing throws NullPointerException, which is caught, printed and rethrown, so a
			// count is never reported as the initial 0 after a failed reply.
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
	public int countCoupons(String stbId) throws LrppException {
		int ret = 0;
		
		String methodName = "countCoupons";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			stbId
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
	public ServerMessage useCoupon(String stbId, String sKey) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "useCoupon";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			stbId, 
			sKey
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
	public Usage[] getPurchased(String stbId) throws LrppException {
		Usage[] ret = null;
		
		String methodName = "getPurchased";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			stbId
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
	public Package[] getPurchasedPackageList(String stbId) throws LrppException {
		Package[] ret = null;
		
		String methodName = "getPurchasedPackageList";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			stbId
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
	public Usage[] getReposited(String stbId) throws LrppException {
		Usage[] ret = null;

		String methodName = "getReposited";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			stbId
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
	            	String stbId,
			String contsId,
			String price,
			String purchMode,
			String period,
			String stbName,
			String profileName,
			String flag
		) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "buyContent";
		// These are eight String types for the eight purchase fields. Because every entry has the
		// same type, swapping two arguments below, for instance price and period, would still
		// match the declared types, so the order must follow the method's parameter list.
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
			stbId, 
			contsId, 
			price, 
			purchMode, 
			period, 
			stbName, 
			profileName, 
			flag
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
	public ServerMessage purchasePackage(String stbId, String pkgId) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "purchasePackage";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			stbId, 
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
	public Product authorizeView(String stbId, String contsId, String usagePeriod) throws LrppException {
		Product ret = null;
		
		String methodName = "authorizeView";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			stbId, 
			contsId, 
			usagePeriod
		};

		// Unlike the other methods except authorizeMView, a failure here is not rethrown: the
		// stack trace is printed and ret stays null. Callers therefore learn of a failed
		// authorization only through a null result.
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
			pageNo, 
			pageCnt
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
			// The keyword array also ends with a trailing comma and so has one element. The
			// Integer reply is unboxed as in the other count methods.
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
			pageNo, 
			pageCnt
		};

		try {
			// searchByStr and searchByChar send identical argument shapes, so the method name
			// string is the only thing that distinguishes the two requests.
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
				String stbId,
				String usageId,
				String onTime,
				String curTime
		) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "setPassedTime";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class,
			String.class
		};
		// The four values go out in the order stbId, usageId, onTime, curTime. All are Strings, so
		// the times are passed as whatever text the caller supplies, with no parsing or checking
		// here.
		Object[] arguments = new Object[] {
			stbId, 
			usageId, 
			onTime, 
			curTime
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
	public ServerMessage isMCRUser(String stbId) throws LrppException {
		ServerMessage ret = null;
		
		String methodName = "isMCRUser";
		Class[] parameterTypes = new Class[] {
			String.class,
		};
		Object[] arguments = new Object[] {
			stbId,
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
	public Product authorizeMView(String stbId, String contsId, String usagePeriod) throws LrppException {
		Product ret = null;
		
		String methodName = "authorizeMView";
		Class[] parameterTypes = new Class[] {
			String.class,
			String.class,
			String.class
		};
		Object[] arguments = new Object[] {
			stbId, 
			contsId, 
			usagePeriod
		};

		try {
			// Handling is the same as in authorizeView: any Throwable, including a
			// ClassCastException from this cast, is printed and swallowed, and null is returned.
			ret = (Product) invoke(methodName, parameterTypes, arguments);
		} catch(Throwable e) {
			e.printStackTrace();
		}
		return ret;
	}

}
