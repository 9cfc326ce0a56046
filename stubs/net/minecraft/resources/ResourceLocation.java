// Stand-in for Minecraft: namespaced id.
package net.minecraft.resources;

public class ResourceLocation {
    private final String ns, path;

    public ResourceLocation(String ns, String path) {
        if (!ns.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) throw new IllegalArgumentException("Bad id " + ns + ":" + path);
        this.ns = ns;
        this.path = path;
    }
    public ResourceLocation(String id) {
        this(id.indexOf(':') > 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }
    public static ResourceLocation m_135820_(String id) {
        try { return new ResourceLocation(id); } catch (IllegalArgumentException e) { return null; }
    }
    public String m_135827_() { return ns; }
    public String m_135815_() { return path; }
    public String toString() { return ns + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.ns.equals(ns) && r.path.equals(path); }
    public int hashCode() { return toString().hashCode(); }
}
