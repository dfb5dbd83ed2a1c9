#!/usr/bin/env bash
# Run by maven-antrun at generate-sources: unpacks the AARs (classes to the class paths), links app + AAR res with
# Debian aapt v1 into resources.ap_ + R.java, adds the assets, and writes each library R.
set -euo pipefail
: "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${OUT_DIR:?}" "${FRAMEWORK_RES:?}" "${BASEDIR:?}"
app="$BASEDIR/src/main"

list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -v '^$' || true; fi; }   # path list -> lines

unpack() {   # stdin: .aar paths; $1 = classes dir; prints the unpacked dirs in order
  local classes="$1" aar name dir j
  mkdir -p "$classes"
  while read -r aar; do
    name=$(basename "$aar" .aar); dir="$AAR_DIR/x/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; touch "$dir/.done"
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
    echo "$dir"
  done
}

aapt1_res() {
  local d="$1" out="$1/res-aapt1"
  if [ ! -f "$d/.res-aapt1.done" ]; then
    rm -rf "$out"; cp -r "$d/res" "$out"
    find "$out" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;            # <id name=x/> is aapt2-only
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]*"[^>]*/>)}{$1$2}g;
      s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"([^>]*/>)}{$1$2}g;
    '
    find "$out" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    touch "$d/.res-aapt1.done"
  fi
  echo "$out"
}

mapfile -t main_dirs < <(list "$AAR_DIR/main.path" | unpack "$CLASSES_DIR")
list "$AAR_DIR/test.path" | { grep -vxF -f <(list "$AAR_DIR/main.path") || true; } | unpack "$TEST_CLASSES_DIR" > /dev/null

rm -rf "$GEN_DIR" "$OUT_DIR"; mkdir -p "$GEN_DIR" "$OUT_DIR/assets"
res_args=(-S "$app/res")          # first -S wins on conflicts: app, then AARs in Maven's order
lib_dirs=()
for d in "${main_dirs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$(aapt1_res "$d")"); fi
  if [ -s "$d/R.txt" ]; then lib_dirs+=("$d"); fi    # only libraries whose code uses R need an R class
done
for ((i=${#main_dirs[@]}-1; i>=0; i--)); do
  d="${main_dirs[$i]}"; if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT_DIR/assets/"; fi
done
if [ -d "$app/assets" ]; then cp -r "$app/assets/." "$OUT_DIR/assets/"; fi

(set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$app/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN_DIR" -F "$OUT_DIR/resources.ap_" \
  --output-text-symbols "$OUT_DIR" 2>&1 | { grep -v -e 'has no default translation' -e 'ANDROID_AAPT_IGNORE' || true; } )
test -s "$OUT_DIR/resources.ap_" && test -s "$OUT_DIR/R.txt"
(cd "$OUT_DIR" && jar uf0M resources.ap_ assets)

for d in "${lib_dirs[@]}"; do
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] || continue
  out="$GEN_DIR/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="$(basename "$d")" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }          # app R.txt: type name -> final line
    { key = $2 " " $3
      if (!(key in line)) { missing++; next }   # symbols of other versions of its deps: harmless unless used
      if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      n = split(line[key], f, " "); val = f[4]; for (i = 5; i <= n; i++) val = val " " f[i]
      body[$2] = body[$2] "    public static final " f[1] " " f[3] " = " val ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t = 1; t <= nt; t++) printf "  public static final class %s {\n%s  }\n", types[t], body[types[t]]
      print "}"
      if (missing) printf "note: %s: %d symbols of its R.txt not in the linked resources\n", lib, missing > "/dev/stderr" }' \
    "$OUT_DIR/R.txt" "$d/R.txt" > "$out"
done
