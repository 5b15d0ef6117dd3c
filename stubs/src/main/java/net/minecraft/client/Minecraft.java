// Stand-in for the game's client: its resources come from assets/ on the class path.
package net.minecraft.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public class Minecraft {
    public static Minecraft getInstance() {
        return new Minecraft();
    }

    public ResourceManager getResourceManager() {
        return id -> Optional.ofNullable(Minecraft.class.getResource("/assets/" + id.namespace() + "/" + id.path())).map(url -> url::openStream);
    }

    public interface ResourceManager {
        Optional<Resource> getResource(Identifier id);
    }

    public interface Resource {
        InputStream open() throws IOException;
    }
}
