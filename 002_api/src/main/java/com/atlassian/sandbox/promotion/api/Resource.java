package com.atlassian.sandbox.promotion.api;

/**
 * One resource of a sandbox as the promoter lists it, identified by group, artifact and version.
 */
public class Resource
{
    private String group;
    private String artifact;
    private String version;

    public String getGroup()
    {
        return group;
    }

    public void setGroup(String group)
    {
        this.group = group;
    }

    public String getArtifact()
    {
        return artifact;
    }

    public void setArtifact(String artifact)
    {
        this.artifact = artifact;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }
}
