/*
 * Groups one reply's contents, categories, promotional posters and subcategories in a single
 * HomeData under data, reusing Content, Category, Poster and SubcategoryInfo.
 */
package app.events;

import java.util.List;

public final class HomeResponse extends ApiResponse {

    public final class HomeData {

        @wi.b_2("contents")
        public List<Content> contents;

        @wi.b_2("category")
        public List<Category> categories;

        @wi.b_2("promotionalPoster")
        public List<Poster> promotionalPosters;

        @wi.b_2("subcategory")
        public List<SubcategoryInfo> subcategories;
    }

    @wi.b_2("data")
    public HomeData data;
}
