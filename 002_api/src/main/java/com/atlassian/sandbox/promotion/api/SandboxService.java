package com.atlassian.sandbox.promotion.api;

import com.atlassian.xmlrpc.ServiceObject;

import java.util.Collection;
import java.util.Map;

/**
 * exists and delete identify a sandbox by project key, sandbox key, type and resource type; list
 * and promote take the sandbox key, the repository credentials and the sandbox root.
 */
@ServiceObject(value = "sandbox")
public interface SandboxService
{
    boolean exists(String projectKey, String sandboxKey, String type, String resourceType);
    
    void promote(String sandboxKey, String username, String password, String sandboxRoot, String targetRoot);
    void delete(String projectKey, String sandboxKey, String type, String resourceType);
    
    /**
     * This and the property methods take only the sandbox key.
     */
    boolean isPromoting(String sandboxKey);

    Collection<Resource> list(String sandboxKey, String username, String password, String sandboxRoot);
    Collection<Resource> listSandboxes(String projectKey, String type, String resourceType);

    void setProperty(String sandboxKey, String key, String value);
    Map<String, String> getProperties(String sandboxKey);
}
