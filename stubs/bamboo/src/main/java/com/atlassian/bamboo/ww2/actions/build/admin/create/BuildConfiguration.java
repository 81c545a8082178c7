/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.ww2.actions.build.admin.create;

import org.apache.commons.configuration.HierarchicalConfiguration;

/** The values a plan's configuration form submits. */
public class BuildConfiguration extends HierarchicalConfiguration
{
}
