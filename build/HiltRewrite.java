// Does what Hilt's Gradle plugin does to each @AndroidEntryPoint/@HiltAndroidApp class X: its superclass
// becomes the generated Hilt_X, and its super() and super.m() calls go to Hilt_X instead of the old superclass.
// Run by build/hilt.sh: java -cp <asm> HiltRewrite.java <classes dir> <binary name>...
import java.nio.file.Files;
import java.nio.file.Path;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class HiltRewrite {
  public static void main(String[] args) throws Exception {
    for (int i = 1; i < args.length; i++) {
      String name = args[i].replace('.', '/');
      int slash = name.lastIndexOf('/');
      String hilt = name.substring(0, slash + 1) + "Hilt_" + name.substring(slash + 1).replace('$', '_');
      Path file = Path.of(args[0], name + ".class");
      ClassReader reader = new ClassReader(Files.readAllBytes(file));
      String old = reader.getSuperName();
      if (old.equals(hilt)) continue; // already rewritten by an earlier build
      ClassWriter writer = new ClassWriter(reader, 0);
      reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
        @Override
        public void visit(int version, int access, String n, String signature, String superName, String[] interfaces) {
          if (signature != null) signature = signature.replace("L" + old + ";", "L" + hilt + ";").replace("L" + old + "<", "L" + hilt + "<");
          super.visit(version, access, n, signature, hilt, interfaces);
        }

        @Override
        public MethodVisitor visitMethod(int access, String n, String desc, String signature, String[] exceptions) {
          return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, n, desc, signature, exceptions)) {
            @Override
            public void visitMethodInsn(int opcode, String owner, String m, String d, boolean itf) {
              super.visitMethodInsn(opcode, opcode == Opcodes.INVOKESPECIAL && owner.equals(old) ? hilt : owner, m, d, itf);
            }
          };
        }
      }, 0);
      Files.write(file, writer.toByteArray());
    }
  }
}
