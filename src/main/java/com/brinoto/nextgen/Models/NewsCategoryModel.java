package com.brinoto.nextgen.Models;

/**
 * A news category from the database node newsCategory, with its selection state in the tab bar.
 */
public class NewsCategoryModel {
    String catId;
    String categoryName;
    String categorySlug;
    boolean isSelected;

    public NewsCategoryModel(String catId, String categoryName, String categorySlug, boolean isSelected) {
        this.catId = catId;
        this.categoryName = categoryName;
        this.categorySlug = categorySlug;
        this.isSelected = isSelected;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
