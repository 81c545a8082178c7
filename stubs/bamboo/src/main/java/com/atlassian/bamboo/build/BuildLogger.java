/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.build;

import java.util.ArrayList;
import java.util.List;

/** The log of one build. */
public class BuildLogger
{
    private final List<String> entries = new ArrayList<String>();

    public void addBuildLogEntry(String entry)
    {
        entries.add(entry);
    }

    public List<String> getEntries()
    {
        return entries;
    }
}
