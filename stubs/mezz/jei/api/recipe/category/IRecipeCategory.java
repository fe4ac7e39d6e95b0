// Stand-in for JEI's IRecipeCategory: a category of recipes of one type.
package mezz.jei.api.recipe.category;

import mezz.jei.api.recipe.RecipeType;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();
}
