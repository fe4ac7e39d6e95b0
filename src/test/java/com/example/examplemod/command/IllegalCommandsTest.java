/*
 * Runs the itemmanager command at operator level 2 through TestServer's shared dispatcher and
 * checks three things: the printed reply, the saved TOML file and IllegalConfig's lookups. Each
 * test first rewrites the config with all three lists empty, so no test sees another's entries.
 */
package com.example.examplemod.command;

import static com.example.examplemod.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.config.IllegalConfig;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.*;

class IllegalCommandsTest {

    @BeforeEach
    void emptyLists() throws Exception {
        // Files.delete throws when the file is absent, so this needs the config file to have been
        // written already.
        load(true);
    }

    @Test
    void addLowercasesTrimsAndSaves() throws Exception {
        // Mixed case and a trailing space go in and minecraft:tnt comes out, so add lowercases and
        // trims before storing. The § pairs are Minecraft formatting codes inside the reply text.
        assertTrue(op("itemmanager add banned Minecraft:TNT ").contains("Added §eminecraft:tnt §fto §cBANNED"));
        assertTrue(Files.readString(CONFIG).contains("banned = [\"minecraft:tnt\"]"));
    }

    @Test
    void removeTakesTheIdOut() throws Exception {
        op("itemmanager add illegal minecraft:stone");
        assertTrue(op("itemmanager remove illegal minecraft:stone").contains("Removed §eminecraft:stone"));
        assertTrue(Files.readString(CONFIG).contains("illegal = []"));
    }

    @Test
    void listShowsEachList() throws Exception {
        op("itemmanager add restricted minecraft:diamond");
        // The lists print in the fixed order banned, illegal, restricted, one line each, with an
        // empty list shown as [].
        assertEquals("§c§lBANNED: §r[]\n§6§lILLEGAL: §r[]\n§e§lRESTRICTED: §r[minecraft:diamond]\n", op("itemmanager list"));
    }

    @Test
    void checkReportsTheFirstListInPriorityOrder() throws Exception {
        // Adding tnt to each list in turn shows that check ranks banned over illegal over
        // restricted, and answers NONE when tnt is in no list. The mixed case in the last call
        // shows check lowercases too.
        assertTrue(op("itemmanager check minecraft:tnt").endsWith("§aNONE\n"));
        op("itemmanager add restricted minecraft:tnt");
        assertTrue(op("itemmanager check minecraft:tnt").endsWith("§eRESTRICTED\n"));
        op("itemmanager add illegal minecraft:tnt");
        assertTrue(op("itemmanager check minecraft:tnt").endsWith("§6ILLEGAL\n"));
        op("itemmanager add banned minecraft:tnt");
        assertTrue(op("itemmanager check Minecraft:TNT").endsWith("§cBANNED\n"));
    }

    @Test
    void completesCategoriesRegisteredIdsAndListedIds() throws Exception {
        op("itemmanager add banned minecraft:tnt");
        assertEquals(List.of("banned", "illegal", "restricted"), suggest(2, "itemmanager remove "));
        // add completes from the item registry, where only diamond and diamond_sword start with
        // minecraft:dia. remove completes from the entries of the chosen list.
        assertEquals(List.of("minecraft:diamond", "minecraft:diamond_sword"), suggest(2, "itemmanager add banned minecraft:dia"));
        assertEquals(List.of("minecraft:tnt"), suggest(2, "itemmanager remove banned "));
    }

    @Test
    void onlyOperatorsHaveTheCommand() throws Exception {
        // At level 1 the node's requirement fails, so the dispatcher never reaches itemmanager and
        // the line can't be run.
        assertThrows(CommandSyntaxException.class, () -> run(1, "itemmanager list"));
        assertEquals(List.of(), suggest(1, "item"));
        assertEquals(List.of("itemmanager"), suggest(2, "item"));
    }

    @Test
    void refusedChangesLeaveTheFileAsItWas() throws Exception {
        op("itemmanager add banned minecraft:tnt");
        String saved = Files.readString(CONFIG);
        assertTrue(op("itemmanager add banned tnt").contains("Invalid format"));
        assertTrue(op("itemmanager add forbidden minecraft:dirt").contains("Unknown category"));
        assertTrue(op("itemmanager add banned minecraft:tnt").contains("already banned"));
        assertTrue(op("itemmanager remove illegal minecraft:tnt").contains("not found"));
        // Each refusal above prints its own message, and the file must still equal the text read
        // before them.
        assertEquals(saved, Files.readString(CONFIG));
    }

    @Test
    void savedChangesOutlastAReload() throws Exception {
        op("itemmanager add illegal minecraft:bedrock");
        // load(false) registers the config without deleting the file, so bedrock can only come
        // back from what add saved.
        load(false);
        assertTrue(IllegalConfig.isIllegal("minecraft:bedrock"));
    }
}
