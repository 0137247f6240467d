/*
 * A scrolling list that draws each request's name in white; clicks on rows do nothing.
 */
package ixledor;

import java.util.List;

public class RequestsPanel extends ListPanel<RequestEntry> {
    public RequestsPanel(List<RequestEntry> entries) {
        super(entries);
    }

    @Override
    protected void drawEntry(RequestEntry entry, float x, float y) {
        Client.getInstance().font.drawString(entry.getRequest().name, x + 6, y + 6, -1);
    }
}
