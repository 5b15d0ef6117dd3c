/*
 * Common entry point that logs once at load and exposes the mod id, which the client classes use
 * as the namespace for their resource identifiers.
 */
package zalnefen.skibidislicers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkibidiSlicers implements ModInitializer {
    public static final String MOD_ID = "skibidi-slicers";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Skibidi Slicers initialized!");
    }

    /**
     * Pairs the path with MOD_ID as its namespace, so "x" becomes skibidi-slicers:x.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
