/*
 * Holds the must and should version entries read from the versioning JSON.
 */
package com.elnono.tenants.tenantname.network.versioning;

public class VersioningResponse {
    private Version must;
    private Version should;

    public String getMustAppVersion() {
        return must.getVersion();
    }

    /**
     * The Integer build is unboxed to int, so a missing build throws NullPointerException; all
     * four getters also throw if must or should is absent.
     */
    public int getMustBuildNumber() {
        return must.getBuild();
    }

    public String getShouldAppVersion() {
        return should.getVersion();
    }

    public int getShouldBuildNumber() {
        return should.getBuild();
    }

    public static class Version {
        private String version;
        private Integer build;

        public String getVersion() {
            return version;
        }

        public Integer getBuild() {
            return build;
        }
    }
}
