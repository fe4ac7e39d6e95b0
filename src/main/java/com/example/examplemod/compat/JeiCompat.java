package com.example.examplemod.compat;

import com.example.examplemod.config.IllegalConfig;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Soporte para restringir ítems restricted en los menús de JEI.
 */
@JeiPlugin
public class JeiCompat implements IModPlugin {

    /**
     * Fixed id that JEI uses to tell this plugin apart from others.
     */
    private static final ResourceLocation PLUGIN_ID =
            new ResourceLocation("itemmanager", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        IIngredientManager ingredientManager = jeiRuntime.getIngredientManager();
        IRecipeManager recipeManager = jeiRuntime.getRecipeManager();

        // Recopilar los ItemStacks que se quieren ocultar
        List<ItemStack> toHide = new ArrayList<>();
        // Each config entry becomes one single stack. An entry that yields no location or no
        // registered item is skipped, so a mistyped id hides nothing instead of stopping the
        // plugin.
        for (Object key : IllegalConfig.RESTRICTED_ITEMS.get()) {
            ResourceLocation rl = ResourceLocation.m_135820_(key.toString());
            if (rl == null) continue;
            Item item = ForgeRegistries.ITEMS.getValue(rl);
            if (item == null) continue;
            toHide.add(new ItemStack(item));
        }

        // With nothing to hide, both the ingredient pass and the recipe pass are skipped.
        if (toHide.isEmpty()) return;

        // Ocultar ítems (ItemStack) de la lista de ingredientes de JEI
        var allTypes = ingredientManager.getRegisteredIngredientTypes();

        for (var type : allTypes) {
            // Matching on the ingredient class makes the unchecked cast below hold. Only the first
            // ItemStack type is used.
            if (type.getIngredientClass() == ItemStack.class) {
                @SuppressWarnings("unchecked")
                IIngredientType<ItemStack> itemType = (IIngredientType<ItemStack>) type;
                ingredientManager.removeIngredientsAtRuntime(itemType, toHide);
                break;
            }
        }

        // Ocultar recetas de fabricación de esos ítems
        recipeManager.createRecipeCategoryLookup().get().forEach(cat -> {
            // Necesario para resolver T genérico sin error del compilador
            hideRecipesForType(recipeManager, cat.getRecipeType(), toHide);
        });
    }

    /**
     * Método auxiliar con tipo genérico correctamente resuelto.
     */
    private <T> void hideRecipesForType(IRecipeManager manager, RecipeType<T> type,
                                        List<ItemStack> toHide) {
        // Runs once per category. An exception here is swallowed, so one failing recipe type never
        // stops the other categories from being processed.
        try {
            List<T> recipes = manager.createRecipeLookup(type).get().toList();
            List<T> toRemove = new ArrayList<>();

            // Matches are collected first and hidden in a single call after the scan.
            for (T recipe : recipes) {
                // Solo las recetas de tipo Recipe tienen un resultado que comparar
                if (recipe instanceof Recipe<?> r) {
                    ItemStack result = r.m_8043_(RegistryAccess.f_243945_);
                    for (ItemStack h : toHide) {
                        // The break keeps a recipe from being added twice when more than one
                        // hidden stack matches its result.
                        if (ItemStack.m_41656_(result, h)) {
                            toRemove.add(recipe);
                            break;
                        }
                    }
                }
            }

            if (!toRemove.isEmpty()) {
                manager.hideRecipes(type, toRemove);
            }
        } catch (Exception ignored) {
            // Si algún tipo de receta no es accesible, lo ignoramos
        }
    }
}
