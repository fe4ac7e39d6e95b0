// Stand-in for JEI's RecipeType: the type token of a recipe category.
package mezz.jei.api.recipe;

public class RecipeType<T> {
}
