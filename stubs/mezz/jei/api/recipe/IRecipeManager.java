// Stand-in for JEI's IRecipeManager: looks recipes up and hides them.
package mezz.jei.api.recipe;

import java.util.Collection;

public interface IRecipeManager {
    IRecipeCategoriesLookup createRecipeCategoryLookup();

    <R> IRecipeLookup<R> createRecipeLookup(RecipeType<R> recipeType);

    <T> void hideRecipes(RecipeType<T> recipeType, Collection<T> recipes);
}
