package kt.alticast.interactive.service.vod;

import java.io.Serializable;

/**
 * A category of VOD contents, as getCategories returns it; each value is null until set.
 */
public class Category implements Serializable {
    private String categoryId = null;
    private String categoryName = null;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

}
