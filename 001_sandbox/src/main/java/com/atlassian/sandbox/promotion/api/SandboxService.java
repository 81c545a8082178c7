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
    // exists and delete address artifacts by group, artifact and version inside the sandbox given as
    // name; list and promote take the sandbox key, the repository credentials and the sandbox root.
    boolean exists(String name, String group, String artifact, String version);

    void promote(String sandboxKey, String username, String password, String sandboxRoot, String targetRoot);

    void delete(String name, String group, String artifact, String version);

    boolean isPromoting(String name);

    Collection<Resource> list(String sandboxKey, String username, String password, String sandboxRoot);

    Collection<Resource> listSandboxes(String groupPattern, String artifactPattern, String versionPattern);

    void setProperty(String name, String property, String value);

    Map<String,String> getProperties(String name);

    void storeReleaseMetadata(String name,String releaseName,String data);

    Map<String,String> getReleasesInSandbox(String name);
}
