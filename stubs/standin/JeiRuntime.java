// Stand-in for JEI's runtime: each registered item as an ingredient, and a crafting recipe making each.
package standin;

import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.runtime.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Recipe;

@SuppressWarnings("unchecked")
public class JeiRuntime implements IJeiRuntime, IIngredientManager, IRecipeManager {
    private final RecipeType<Recipe<?>> crafting = new RecipeType<>();
    private final IRecipeCategory<Recipe<?>> craftingCategory = () -> crafting;
    public final List<ItemStack> ingredients = new ArrayList<>();
    public final List<Recipe<?>> recipes = new ArrayList<>();

    public JeiRuntime() {
        for (Item item : BuiltInRegistries.f_257033_) {
            ingredients.add(new ItemStack(item));
            recipes.add(registryAccess -> new ItemStack(item));
        }
    }

    public IIngredientManager getIngredientManager() { return this; }

    public IRecipeManager getRecipeManager() { return this; }

    /**
     * Only an item type here; JEI also registers a fluid type.
     */
    public Collection<IIngredientType<?>> getRegisteredIngredientTypes() { return List.of(() -> ItemStack.class); }

    public <V> void removeIngredientsAtRuntime(IIngredientType<V> type, Collection<V> removed) {
        ingredients.removeIf(shown -> removed.stream().anyMatch(r -> ItemStack.m_41656_(shown, (ItemStack) r)));
    }

    public IRecipeCategoriesLookup createRecipeCategoryLookup() { return () -> Stream.of(craftingCategory); }

    public <R> IRecipeLookup<R> createRecipeLookup(RecipeType<R> type) {
        return () -> type == crafting ? recipes.stream().map(r -> (R) r) : Stream.empty();
    }

    /**
     * Hidden recipes are removed outright here, and other types are ignored; JEI keeps hidden ones
     * for lookups that ask for them.
     */
    public <T> void hideRecipes(RecipeType<T> type, Collection<T> hidden) { if (type == crafting) recipes.removeAll(hidden); }
}
