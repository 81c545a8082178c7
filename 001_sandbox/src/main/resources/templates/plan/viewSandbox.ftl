<div>
    <h3>${i18n.getText('sandbox.result.title')}</h3>
    <p><#if panel.enabled>${i18n.getText('sandbox.enabled.on')}<#else>${i18n.getText('sandbox.enabled.off')}</#if></p>
    <p>${i18n.getText('sandbox.strategy')}: ${panel.strategy}</p>
</div>
