/*
 * Declares a boolean armor flag as a setter and getter pair.
 */
package zalnefen.skibidislicers.client;

public interface ToiletModelAccessor {
    void skibidi$setArmor(boolean value);
    boolean skibidi$isArmor();
}
