package zalnefen.skibidislicers.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; it registers nothing during client startup.
 */
public class SkibidiSlicersClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
