package com.meltavel.netherCordsMod;

/**
 * The mod's shared settings, held in memory only: the mod is enabled when the game starts, and
 * nothing persists a change.
 */
public final class NetherCordsConfig {
    /**
     * Built eagerly, so get() never returns null and needs no lock.
     */
    private static final NetherCordsConfig INSTANCE = new NetherCordsConfig();

    // Set by the client's config screen and read by the server's command.
    private volatile boolean enabled = true;

    private NetherCordsConfig() {}

    public static NetherCordsConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
