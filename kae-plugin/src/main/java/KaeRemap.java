/*
 * Builds the jar named by args[0] from the entries of the jars args[1..], read in order. Directory
 * entries are not written, and when a name repeats, the copy from the earliest jar wins. Each
 * .class entry is rewritten with ASM: type names under the shaded prefix move to com/intellij/,
 * and any method named reportRemovedError gets a body that only returns. All other entries are
 * copied byte for byte.
 */
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Writes args[0] from the jars args[1..]: classes remapped to the unshaded compiler, the removal report emptied. */
public class KaeRemap {
    private static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Only names with the prefix change:
                // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                // com/intellij/psi/PsiElement, and anything else comes back unchanged.
                return name.startsWith(SHADED) ? "com/intellij/" + name.substring(SHADED.length()) : name;
            }
        };
        Set<String> written = new HashSet<>();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[0]))) {
            for (int i = 1; i < args.length; i++) {
                try (ZipFile in = new ZipFile(args[i])) {
                    for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                        // add returns false for a name already written, so later duplicates are
                        // skipped; ZipOutputStream would throw on a second entry with the same
                        // name.
                        if (entry.isDirectory() || !written.add(entry.getName())) continue;
                        byte[] bytes = in.getInputStream(entry).readAllBytes();
                        if (entry.getName().endsWith(".class")) bytes = remap(bytes, remapper);
                        // A new entry copies only the name, so its size and CRC come from the
                        // rewritten bytes, not from the input entry.
                        out.putNextEntry(new ZipEntry(entry.getName()));
                        out.write(bytes);
                        out.closeEntry();
                    }
                }
            }
        }
    }

    private static byte[] remap(byte[] bytes, Remapper remapper) {
        // Flags 0 means no frames or maxs are computed, so copied methods keep their own and the
        // replaced body must declare its maxs itself.
        ClassWriter writer = new ClassWriter(0);
        ClassVisitor emptier = new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                // The method is declared on the writer with its original access, name and
                // signature before its body is replaced.
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("reportRemovedError")) return mv;
                mv.visitCode();
                mv.visitInsn(Opcodes.RETURN);
                // The body pushes nothing, so stack depth is 0.
                mv.visitMaxs(0, 2);
                mv.visitEnd();
                // Returning null makes the reader skip the original code, so the writer holds only
                // the single RETURN.
                return null;
            }
        };
        // The remapper sits in front, so the emptier sees names already mapped; method names pass
        // through unchanged.
        new ClassReader(bytes).accept(new ClassRemapper(emptier, remapper), 0);
        return writer.toByteArray();
    }
}
