package kt.alticast.interactive.service.vod.client;

import com.alticast.lrpp3.exception.LrppException;

import kt.alticast.interactive.service.vod.Category;
import kt.alticast.interactive.service.vod.Content;
import kt.alticast.interactive.service.vod.Product;
import kt.alticast.interactive.service.vod.ServerMessage;
import kt.alticast.interactive.service.vod.VODService;

/**
 * Example start: lists the categories and the first page of the first one, buys its first content
 * for the STB named on the command line, authorizes viewing it and prints what comes back.
 * Arguments: stbId
 */
public class VODServiceExample {

	public static void main(String[] args) throws LrppException {
		String stbId = args[0];
		VODService service = new VODServiceClientStub(VODService.class);

		Category[] categories = service.getCategories();
		for (Category category : categories)
			System.out.println("category " + category.getCategoryId() + " " + category.getCategoryName());

		Content[] page = service.getContents(categories[0].getCategoryId(), 1, 10);
		for (Content content : page)
			System.out.println("content " + content.getContsId() + " " + content.getContsName() + " " + content.getPrice());

		Content content = page[0];
		ServerMessage bought = service.buyContent(stbId, content.getContsId(), content.getPrice(),
				"1", "2", "living room", "family", "N");
		System.out.println("buy: " + bought.getCode() + " " + bought.getMessage());

		Product product = service.authorizeView(stbId, content.getContsId(), "0");
		System.out.println(product == null ? "viewing refused"
				: "ticket " + product.getTicketId() + " on " + product.getVodServer1() + ", " + product.getVodServer2());
	}
}
