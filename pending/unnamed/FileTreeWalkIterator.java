/*
 * Produces values one at a time through computeNext in one of two modes chosen by the constructor.
 * One mode walks a file tree depth-first, keeping one step per open directory on a stack. The
 * other passes on only the first occurrence of each element of another iterator. The two untyped
 * fields change meaning with the mode: in the walk they hold the walk config and an ArrayDeque of
 * steps, and in the filter they hold a HashSet of seen elements and the source iterator.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;

public final class FileTreeWalkIterator extends AbstractWalkIterator {
    // 0: yields distinct elements of an iterator, 1: walks a file tree
    public final int classId;
    public final Object visited;
    public final Object stack;

    /**
     * An existing directory starts the walk with a step from createStep, and a plain file starts
     * it with a single leaf step. A path that is neither, such as one that does not exist, ends
     * the iteration at once through state 2.
     */
    public FileTreeWalkIterator(FileWalkConfig config) {
        super();
        this.classId = 1;
        this.visited = config;
        this.stack = new ArrayDeque();
        File file = (File) config.root;
        if (file.isDirectory()) {
            ((ArrayDeque) this.stack).push(this.createStep(file));
        } else if (file.isFile()) {
            ((ArrayDeque) this.stack).push(new FileLeafStep(file));
        } else {
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        int classId = this.classId;
        Object object = this.stack;
        // state 1: next value ready, state 2: iteration finished
        switch (classId) {
            case 1:
                while (true) {
                    // Peeks rather than pops, so a step stays on top and keeps supplying files
                    // across calls until resolveFile returns null, at which point it is popped.
                    FileSource step = (FileSource) ((ArrayDeque) object).peek();
                    if (step == null) {
                        this.state = 2;
                        return;
                    }
                    File nextFile = step.resolveFile();
                    if (nextFile == null) {
                        ((ArrayDeque) object).pop();
                    } else if (nextFile.equals(step.file) || !nextFile.isDirectory() || ((ArrayDeque) object).size() >= Integer.MAX_VALUE) {
                        // Reached for the step's own file, for any non-directory, or when the
                        // stack holds Integer.MAX_VALUE steps. Any other subdirectory gets a new
                        // step pushed and is resolved on the next pass of the loop.
                        this.nextValue = nextFile;
                        this.state = 1;
                        return;
                    } else {
                        ((ArrayDeque) object).push(this.createStep(nextFile));
                    }
                }
            default:
                // In filter mode HashSet.add returns false for repeats, so a source of a, b, a
                // yields a and then b. Every element seen stays in the set for the life of the
                // iterator.
                Iterator iterator = (Iterator) object;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((HashSet) this.visited).add(next)) {
                        this.nextValue = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 2;
                return;
        }
    }

    public FileBackedStore createStep(File file) {
        FileWalkDirection direction = (FileWalkDirection) ((FileWalkConfig) this.visited).direction;
        switch (direction) {
            case TOP_DOWN:
                return new FileTreeIterator(file);
            case BOTTOM_UP:
                return new BottomUpWalkStep(file);
        }
        // A direction that matches neither case is handed to ErrorThrower.throwNoWhenBranch.
        ErrorThrower.throwNoWhenBranch();
        return null;
    }

    public FileTreeWalkIterator(Iterator iterator, ResultHandlerFunction handler) {
        super();
        // getClass dereferences the iterator, so a null one throws NullPointerException here
        // rather than at the first computeNext.
        iterator.getClass();
        this.classId = 0;
        this.stack = iterator;
        this.visited = new HashSet();
    }
}
