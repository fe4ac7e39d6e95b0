// Stand-in for JEI's IIngredientManager.
package mezz.jei.api.runtime;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredientType;

/**
 * Declares only two of JEI's methods.
 */
public interface IIngredientManager {
    Collection<IIngredientType<?>> getRegisteredIngredientTypes();

    <V> void removeIngredientsAtRuntime(IIngredientType<V> ingredientType, Collection<V> ingredients);
}
