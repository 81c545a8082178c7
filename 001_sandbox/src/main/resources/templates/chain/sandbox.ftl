<html>
<head><title>${i18n.getText('sandbox.result.title')} ${action.chainResult.planResultKey.key}</title></head>
<body>
<h1>${i18n.getText('sandbox.result.title')} ${action.chainResult.planResultKey.key}</h1>
<#list action.actionErrors as error><p class="error">${error}</p></#list>
<#if action.resources??>
<h2>${i18n.getText('sandbox.resources')}</h2>
<#if action.resources?has_content>
<table>
    <tr><th>${i18n.getText('sandbox.group')}</th><th>${i18n.getText('sandbox.artifact')}</th><th>${i18n.getText('sandbox.version')}</th></tr>
<#list action.resources as resource>
    <tr><td>${resource.group}</td><td>${resource.artifact}</td><td>${resource.version}</td></tr>
</#list>
</table>
<#else>
<p>${i18n.getText('sandbox.resources.none')}</p>
</#if>
</#if>
<h2>${i18n.getText('sandbox.neighbours')}</h2>
<ul>
<#list action.neighbouringSummaries as summary>
    <li>${summary.planResultKey.key}: ${summary.buildState}</li>
</#list>
</ul>
</body>
</html>
