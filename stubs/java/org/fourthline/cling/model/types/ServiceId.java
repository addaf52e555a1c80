// Stand-in for Cling's service id (namespace and id).
package org.fourthline.cling.model.types;

public class ServiceId {
    private final String namespace;
    private final String id;

    public ServiceId(String namespace, String id) {
        this.namespace = namespace;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceId && namespace.equals(((ServiceId) o).namespace) && id.equals(((ServiceId) o).id);
    }

    @Override
    public int hashCode() {
        return namespace.hashCode() * 31 + id.hashCode();
    }
}
