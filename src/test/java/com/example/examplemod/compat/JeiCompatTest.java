/*
 * Checks that JeiCompat drops a restricted item from JEI's ingredients and hides its recipes. It
 * must skip, without failing, an id that won't parse (bad id:x) and one with no registered item
 * (foo:bar).
 */
package com.example.examplemod.compat;

import static com.example.examplemod.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.RegistryAccess;
import org.junit.jupiter.api.Test;
import standin.JeiRuntime;

class JeiCompatTest {

    @Test
    void hidesRestrictedItemsAndTheirRecipesSkippingBadIds() throws Exception {
        load(true);
        op("itemmanager add restricted bad id:x");
        op("itemmanager add restricted foo:bar");
        op("itemmanager add restricted minecraft:tnt");
        JeiRuntime jei = new JeiRuntime();
        int shown = jei.ingredients.size();
        new JeiCompat().onRuntimeAvailable(jei);
        // The outputs of the recipes still shown must match the ingredients still shown, item for
        // item.
        assertEquals(jei.ingredients.toString(), jei.recipes.stream().map(r -> r.m_8043_(RegistryAccess.f_243945_)).toList().toString());
        assertFalse(jei.ingredients.toString().contains("minecraft:tnt"));
        assertEquals(shown - 1, jei.ingredients.size());
    }
}
