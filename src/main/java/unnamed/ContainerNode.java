/*
 * Widget that owns a list of child widgets and forwards tree updates and n0 calls down to them.
 */
package unnamed;

import java.util.ArrayList;

public class ContainerNode extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    /**
     * The widget is appended before it is detached from its old parent, which must be a
     * ContainerNode or the cast fails. If the widget was already a child here, removeChild drops
     * its first occurrence and clears its parent, and setParent then restores this node, so the
     * net effect is moving the widget to the end.
     */
    public void addChild(ConstraintWidget widget){
        children.add(widget);
        if (widget.getParent() != null) {
            ((ContainerNode) widget.getParent()).removeChild(widget);
        }
        widget.setParent(this);
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return children;
    }

    public void updateTree(){
        // Recurses only into children that are themselves containers; plain widgets are skipped.
        if (children == null) {
            return;
        }

        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof ContainerNode) {
                ((ContainerNode)widget).updateTree();
            }
        }
    }

    public void removeChild(ConstraintWidget widget){
        // The parent is cleared even when the widget was not in the list.
        children.remove(widget);
        widget.setParent(null);
    }

    public void removeAllChildren(){
        children.clear();
    }

    @Override
    public void reset() {
        children.clear();
        // Children are dropped from the list before the base reset runs.
        super.reset();
    }

    @Override
    public void n0(c5 system) {
        // The base handles this node first, then each child gets the same system object, in list
        // order.
        super.n0(system);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.n0(system);
        }
    }

}
