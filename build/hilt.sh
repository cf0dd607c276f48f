#!/bin/bash
# Hilt without its Gradle plugin (NOTES.md), after the app's classes are compiled:
# (a) Hilt_X for each entry point, (b) Dagger's component from BaseApplication_HiltComponents.java, (c) X extends Hilt_X.
# $1 = the app module's target folder, $2 = its compile classpath (with target/classes), $3 = the project root.
set -e
t=$1; cp=$2; root=$3; pcp=$(cat "$root/libs/target/processor.classpath"); h=$t/hilt
rm -rf "$h"; mkdir -p "$h/a" "$h/b" "$h/junk"
# Entry points: the compiled classes that carry @AndroidEntryPoint or @HiltAndroidApp (class-retention, so in the class file).
entries=$(cd "$t/classes" && grep -rlE --include='*.class' 'Ldagger/hilt/android/(AndroidEntryPoint|HiltAndroidApp);' . \
  | sed -e 's#^\./##' -e 's#\.class$##' -e 's#/#.#g' | sort)
[ -n "$entries" ] || exit 0
# (a) Only the Hilt_X.java are kept: the X_GeneratedInjector written beside them are checked in.
javac -proc:only -cp "$cp" -processorpath "$pcp" -d "$h/junk" -s "$h/a" -nowarn \
  -processor dagger.hilt.android.processor.internal.androidentrypoint.AndroidEntryPointProcessor \
  -Adagger.hilt.android.internal.disableAndroidSuperclassValidation=true $entries
# (b) Dagger writes DaggerBaseApplication_HiltComponents_SingletonC (and the factories the classpath lacks) into target/classes.
javac -cp "$cp" -processorpath "$pcp" -d "$t/classes" -s "$h/b" -nowarn --release 17 \
  -processor dagger.internal.codegen.ComponentProcessor \
  $(find "$t/src" -name '*_HiltComponents.java') $(find "$h/a" -name 'Hilt_*.java') $(find "$t/src/androidx/hilt" -name '*.java')
# (c) Each X now extends its Hilt_X.
java -cp "$(tr ':' '\n' <<<"$pcp" | grep '/asm-[0-9.]*\.jar$')" "$root/build/HiltRewrite.java" "$t/classes" $entries
