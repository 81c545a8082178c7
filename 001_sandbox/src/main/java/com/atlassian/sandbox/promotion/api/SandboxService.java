package com.atlassian.sandbox.promotion.api;

import com.atlassian.xmlrpc.ServiceObject;

import java.util.Collection;
import java.util.Map;

/**
 * Exposed as an XML-RPC service object named "sandbox". Parameters stick to strings, collections
 * and maps.
 */
@ServiceObject ("sandbox")
public interface SandboxService
{
    // Artifacts are addressed by group, artifact and version inside the sandbox given as name.
    boolean exists(String name, String group, String artifact, String version);

    void promote(String name, String group, String artifact, String version, String target);

    void delete(String name, String group, String artifact, String version);

    boolean isPromoting(String name);

    Collection<Resource> list(String name, String groupPattern, String artifactPattern, String versionPattern);

    Collection<Resource> listSandboxes(String groupPattern, String artifactPattern, String versionPattern);

    void setProperty(String name, String property, String value);

    Map<String,String> getProperties(String name);

    void storeReleaseMetadata(String name,String releaseName,String data);

    Map<String,String> getReleasesInSandbox(String name);
}
