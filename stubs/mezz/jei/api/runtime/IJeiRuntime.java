// Stand-in for JEI's IJeiRuntime: what JEI hands a plugin once it runs.
package mezz.jei.api.runtime;

import mezz.jei.api.recipe.IRecipeManager;

public interface IJeiRuntime {
    IIngredientManager getIngredientManager();

    IRecipeManager getRecipeManager();
}
