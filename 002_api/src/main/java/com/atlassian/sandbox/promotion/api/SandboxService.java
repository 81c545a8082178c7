package com.atlassian.sandbox.promotion.api;

import com.atlassian.xmlrpc.ServiceObject;

import java.util.Collection;
import java.util.Map;

/**
 * exists, promote, delete and list identify a sandbox by the same four arguments: project key,
 * sandbox key, type and resource type.
 */
@ServiceObject(value = "sandbox")
public interface SandboxService
{
    boolean exists(String projectKey, String sandboxKey, String type, String resourceType);
    
    void promote(String projectKey, String sandboxKey, String type, String resourceType, String promotedBy);
    void delete(String projectKey, String sandboxKey, String type, String resourceType);
    
    /**
     * This and the property methods take only the sandbox key.
     */
    boolean isPromoting(String sandboxKey);

    Collection<Resource> list(String projectKey, String sandboxKey, String type, String resourceType);
    Collection<Resource> listSandboxes(String projectKey, String type, String resourceType);

    void setProperty(String sandboxKey, String key, String value);
    Map<String, String> getProperties(String sandboxKey);
}
