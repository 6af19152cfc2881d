// Stand-in for the loader API's data generator: counts the packs created.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    private int packs;

    public void createPack() {
        // Only counts; the library's createPack returns a pack to add providers to.
        packs++;
    }

    public int packs() {
        return packs;
    }
}
